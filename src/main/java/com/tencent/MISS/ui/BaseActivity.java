package com.tencent.MISS.ui;

import androidx.fragment.app.FragmentActivity;

/** The base of the app's own screens. */
public class BaseActivity extends FragmentActivity {
}
