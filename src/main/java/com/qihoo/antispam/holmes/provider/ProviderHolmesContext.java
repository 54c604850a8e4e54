package com.qihoo.antispam.holmes.provider;

import com.qihoo.antispam.holmes.HolmesContextImpl;

/** The context run in the caller's thread, without the host's executor. */
public class ProviderHolmesContext extends HolmesContextImpl {
}
