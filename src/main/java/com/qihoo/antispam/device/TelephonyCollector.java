/*
 * Gets the telephony service using a service name from LookupStrings and keeps one poll-state
 * holder with counters, a timer and a record list. getState builds the holder on its first call
 * and returns the same one afterwards.
 */
package com.qihoo.antispam.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Timer;

import strings.data.lookup.LookupStrings;

public class TelephonyCollector extends Collector {
	
	public static ChangeQuickRedirect changeQuickRedirect;
	public TelephonyManager telephonyManager = null;
	public PollState state = null;
	public Context context = null;
	
	public TelephonyCollector(Context mContext){
		context=mContext;
		telephonyManager=(TelephonyManager)mContext.getSystemService(LookupStrings.telephonyService());
		
	}
	
	public PollState getState(){
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94, new Class[0],
				PollState.class);
		if (result.isSupported) {
			return (PollState) result.result;
		}
		if(state==null){
			state=new PollState();
		}
		return state;
	}
	
	public static class PollState{
		public static ChangeQuickRedirect changeQuickRedirect;

		public int lastState = 0;

	    public int errorCount = 0;

	    public int pollCount = 0;
	    
	    /**
	     * Constructing a java.util.Timer starts its background thread, so each new PollState adds
	     * one thread.
	     */
	    public final Timer timer = new Timer();

	    public final ArrayList records = new ArrayList();
	    
	    
	}

}
