/*
 * Registers one shared listener with the system sensor service for each requested sensor type, and
 * keeps one tracker per type in a map keyed by type. Each incoming event goes to the tracker of
 * its type. That tracker remembers the latest reading and, when reporting is on and its interval
 * has passed, stores the reading with a timestamp in two buffers. Accelerometer and magnetic-field
 * trackers also forward events to an orientation tracker, which derives orientation angles from
 * their latest readings. Callers start sensors first, then drain the buffered readings either as
 * JSON grouped by type or as one flat list; each drain empties only its own buffer.
 */
package com.qihoo.antispam.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.data.lookup.LookupStrings;

public class SensorCollector extends Collector {
	
	public static ChangeQuickRedirect changeQuickRedirect;
	public SensorManager sensorManager = null;
	public Context context;
	/**
	 * Maps the Integer sensor type to its tracker, with at most one tracker per type. A tracker is
	 * added only after its listener registration succeeds, and the listener and inner trackers
	 * read the map through trackersOf.
	 */
	public Map trackers = new HashMap();
	
	public SensorCollector(Context mContext){
		context=mContext;
		sensorManager=(SensorManager)mContext.getSystemService(LookupStrings.sensorService());
	}
	
	public static Map trackersOf(SensorCollector collector) {
		return collector.trackers;
	}
	
	/**
	 * A single listener is shared by every registered sensor and routes each event by its sensor
	 * type, so events of a type with no tracker are dropped.
	 */
	public SensorEventListener listener=new SensorEventListener(){
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
			
			
		}

		@Override
		public void onSensorChanged(SensorEvent event) {
			// When the patch proxy reports the call as supported, the method returns at once and
			// the body is skipped; the same guard opens most methods here.
			if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 77,
					new Class[]{SensorEvent.class}, void.class).isSupported) {
				return;
			}
			int type=event.sensor.getType();
			SensorCollector.SensorTracker tracker=(SensorCollector.SensorTracker)trackersOf(SensorCollector.this).get(type);
			if(tracker==null)return;
			// processEvent runs before dispatch, so a dependent orientation tracker calling
			// getLastValues sees the values of this very event.
			tracker.processEvent(event);
			tracker.dispatchToDependencies(event);
		}
	};
	
	// accelerometer and magnetic field readings feed the orientation tracker
	private void addOrientationDependency(int type, SensorCollector.SensorTracker tracker) {
		if (PatchProxy.proxy(new Object[]{new Integer(type), tracker}, this, changeQuickRedirect, false, 70,
				new Class[]{int.class, SensorTracker.class}, void.class).isSupported) {
			return;
		}
		// Only these two types gain the dependency. It has no effect until an orientation tracker
		// is registered, because dispatch skips types that have no tracker.
		switch(type) {
		case Sensor.TYPE_ACCELEROMETER:
		case Sensor.TYPE_MAGNETIC_FIELD:
			tracker.addDependency(Sensor.TYPE_ORIENTATION);
			break;
		}
	}
	
	public boolean startSensor(int sensorType,boolean enableReport){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(sensorType), new Byte(enableReport ? (byte) 1 : (byte) 0)},
				this, changeQuickRedirect, false, 68, new Class[]{int.class, boolean.class}, boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		try{
			// The interval is 10*60*1000 = 600000 ms, so this tracker records at most once every
			// ten minutes. Any exception from creating or registering the tracker is swallowed and
			// reported as false.
			SensorCollector.SensorTracker tracker=createTracker(sensorType,10*60*1000,enableReport);
			return registerTracker(sensorType,tracker);
		}catch(Exception e){
			
		}
		return false;
	}
	
	public JSONObject collectSamples(){
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 76, new Class[0],
				JSONObject.class);
		if (result.isSupported) {
			return (JSONObject) result.result;
		}
		// Maps each sensor type, as a string, to an array of batches; each batch holds one
		// recorded reading's values followed by its timestamp. For example, one accelerometer
		// reading (0.5, 9.75, 0.25) at time t yields {"1":[[0.5,9.75,0.25,t]]}, and types with
		// nothing recorded are left out.
		JSONObject batch=new JSONObject();
		Iterator iterator = trackers.entrySet().iterator();
	    while (iterator.hasNext())
	    {
	      Map.Entry entry = (Map.Entry)iterator.next();
	      SensorCollector.SensorTracker tracker = (SensorCollector.SensorTracker)entry.getValue();
	      // Disabled trackers are skipped; they never record anything, because shouldReport
	      // requires enabled.
	      if (tracker.isEnabled()) {
	        try
	        {
	          JSONArray samples = tracker.drainBatches();
	          if (samples.length() > 0) {
	            batch.put(String.valueOf(tracker.sensorType), samples);
	          }
	        }
	        catch (JSONException ignored)
	        {
	        }
	      }
	    }
	    return batch;
		
	}
	
	public boolean startSensorDefault(int sensorType)
	{
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(sensorType)}, this, changeQuickRedirect, false, 69,
				new Class[]{int.class}, boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
	    try
	    {
	      // Same as startSensor, with reporting forced on and the same ten-minute interval.
	      SensorCollector.SensorTracker tracker = createTracker(sensorType, 10*60*1000,true);
	      return registerTracker(sensorType, tracker);
	    }
	    catch (Exception e) {
	      return false;
	    }
	}
	
	private SensorCollector.SensorTracker createTracker(int sensorType, int interval, boolean enableReport)
	{
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(sensorType), new Integer(interval), new Byte(enableReport ? (byte) 1 : (byte) 0)},
				this, changeQuickRedirect, false, 71, new Class[]{int.class, int.class, boolean.class}, SensorTracker.class);
		if (result.isSupported) {
			return (SensorTracker) result.result;
		}
	    // Orientation gets a tracker that computes its values from accelerometer and magnetic
	    // readings instead of from its own sensor's events.
	    if (sensorType == Sensor.TYPE_ORIENTATION) {
	      return new OrientationTracker(sensorType, interval, enableReport);
	    }
	    return new SensorTracker(sensorType, interval, enableReport);
	  }
	
	public boolean registerTracker(int sensorType, SensorCollector.SensorTracker tracker)
	{
	    boolean registered = false;
	    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(sensorType), tracker}, this, changeQuickRedirect, false, 72,
	    		new Class[]{int.class, SensorTracker.class}, boolean.class);
	    if (result.isSupported) {
	    	return (Boolean) result.result;
	    }
	    // A type that is already tracked is not registered again; the call returns false and the
	    // existing tracker stays.
	    if ((SensorTracker)trackers.get(sensorType) == null)
	    {
	      // For orientation this also registers the device's orientation sensor, and the tracker
	      // is stored only if that registration succeeds, although OrientationTracker ignores that
	      // sensor's events.
	      registered = sensorManager.registerListener(listener, sensorManager.getDefaultSensor(sensorType), 3);
	      if (registered)
	      {
	        // Dependencies are added only after a successful registration, and before the tracker
	        // becomes visible in the map.
	        addOrientationDependency(sensorType, tracker);
	        trackers.put(sensorType, tracker);
	      }
	    }
	    return registered;
	 }
	
    public ArrayList collectValues()
    {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 75, new Class[0],
    		  ArrayList.class);
      if (result.isSupported) {
    	  return (ArrayList) result.result;
      }
      // Concatenates each enabled tracker's drained buffer as [type, count, values and
      // timestamps...]. For example, one three-value accelerometer reading at time t gives [1, 4,
      // x, y, z, t], where the count of 4 includes the timestamp; the order between types follows
      // HashMap iteration.
      ArrayList values = new ArrayList();
      Iterator iterator = trackers.entrySet().iterator();
      while (iterator.hasNext())
      {
        Map.Entry entry = (Map.Entry)iterator.next();
        if (((SensorCollector.SensorTracker)entry.getValue()).isEnabled()) {
          ArrayList trackerValues = ((SensorTracker)entry.getValue()).drainValues();
          if (trackerValues.size() > 0) {
            values.addAll(trackerValues);
          }
        }
      }
      return values;
    }
	
	/**
	 * Holds per-type state: the latest reading, the time of the last recorded reading, and two
	 * buffers of recorded readings that are drained separately.
	 */
	public class SensorTracker
	{
		public static ChangeQuickRedirect changeQuickRedirect;
		public int sensorType = 0;
		/**
		 * Starts at 0, so the first reporting check after creation passes.
		 */
		public long lastTimestamp = 0;
		/**
		 * This default is replaced by the interval passed to the constructor.
		 */
		public long intervalMillis = 10000;
		public boolean enabled;
		/**
		 * Lists the sensor types whose trackers receive this tracker's events through onEvent,
		 * with no duplicates.
		 */
		public List dependencies = new ArrayList();
		public float[] lastValues = null;
		/**
		 * A flat list of recorded floats, each reading followed by its Long timestamp, guarded by
		 * its own lock and emptied by drainValues.
		 */
		public final ArrayList valueBuffer = new ArrayList();
		/**
		 * One JSONArray per recorded reading, guarded by its own lock and emptied by drainBatches;
		 * it holds the same readings as valueBuffer but is cleared independently of it.
		 */
		public final ArrayList batches = new ArrayList();
		
		public SensorTracker(int sensorType, int interval, boolean enableReport) {
		      this.sensorType = sensorType;
		      intervalMillis = interval;
		      enabled = enableReport;
		    }
		public void addDependency(int type) {
		      if (PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 78,
		    		  new Class[]{int.class}, void.class).isSupported) {
		    	  return;
		      }
		      // contains receives an autoboxed Integer, which matches the Integer elements added
		      // below, so a repeated type is ignored.
		      if (!dependencies.contains(type)) {
		        dependencies.add(Integer.valueOf(type));
		      }
		    }
		/**
		 * Does nothing in the base class; only OrientationTracker reacts to events forwarded from
		 * other trackers.
		 */
		public void onEvent(SensorEvent event){
			
		}
		public JSONArray drainBatches() {
		      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 85,
		    		  new Class[0], JSONArray.class);
		      if (result.isSupported) {
		    	  return (JSONArray) result.result;
		      }
		      JSONArray samples = new JSONArray();
		      // Copies and clears under the same lock that recordValues uses to add, so no batch
		      // is lost or returned twice.
		      synchronized (batches) {
		        for(JSONArray batch : (ArrayList<JSONArray>) batches) {
		          samples.put(batch);
		        }
		        batches.clear();
		        return samples;
		      }
		    }
		
		public void processEvent(SensorEvent event){
			if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 80,
					new Class[]{SensorEvent.class}, void.class).isSupported) {
				return;
			}
			if(!isSameSensorType(event))return;
			// The latest reading is kept on every event, even when it is not recorded, so
			// dependent trackers always see current values.
			lastValues=event.values;
			if(shouldReport(event)){
				recordValues(lastValues);
			}
		}

		public boolean isSameSensorType(SensorEvent event)
		{
		  boolean same = true;
		  PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 82,
				  new Class[]{SensorEvent.class}, boolean.class);
		  if (result.isSupported) {
			  return (Boolean) result.result;
		  }
		  int i = event.sensor.getType();
		  // A type of -1 acts as a wildcard: the first event's type is adopted, and later events
		  // must match it.
		  if (sensorType == -1) {
			  sensorType = i;
		  }
		  if (sensorType != i) {
		      same = false;
		  }
		  return same;
		}
		
		public boolean shouldReport(SensorEvent event)
		{
		    boolean report = true;
		    PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 83,
		    		new Class[]{SensorEvent.class}, boolean.class);
		    if (result.isSupported) {
		    	return (Boolean) result.result;
		    }
		    long l = System.currentTimeMillis();
		    // The elapsed time must be strictly greater than the interval, so with 600000 ms a
		    // reading exactly ten minutes after the last recorded one is skipped; disabled
		    // trackers never report.
		    if((enabled&&(l-lastTimestamp)>intervalMillis)){
		    	report=true;
		    }else{
		    	report=false;
		    }
		    return report;
		  }
		
		public void dispatchToDependencies(SensorEvent event)
		{
		    if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 79,
		    		new Class[]{SensorEvent.class}, void.class).isSupported) {
		    	return;
		    }
		    // Each dependency type is looked up in the collector's map at dispatch time, so
		    // trackers registered later still receive events.
		    for (Integer type : (List<Integer>) dependencies) {
		      SensorCollector.SensorTracker tracker = (SensorCollector.SensorTracker)trackersOf(SensorCollector.this).get(type);
		      if (tracker != null) {
		        tracker.onEvent(event);
		      }
		    }
		}
		
		  public float[] getLastValues()
		  {
		    return lastValues;
		  }
		  
		  public boolean isEnabled()
		  {
		    return enabled;
		  }
		  
		  public void recordValues(float[] values)
		  {
		    if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 81,
		    		new Class[]{float[].class}, void.class).isSupported) {
		    	return;
		    }
		    // Null or empty input returns before lastTimestamp is updated, so the next event is
		    // checked again instead of waiting a full interval.
		    if ((values == null) || (values.length == 0)) {
		      return;
		    }
		    // The timestamp is set before buffering, so both buffers get the same value for this
		    // reading.
		    lastTimestamp = System.currentTimeMillis();
		    JSONArray samples = new JSONArray();
		    synchronized (valueBuffer)
		    {
		      int j = values.length;
		      for (int i = 0; i < j; i++)
		      {
		        float value = values[i];
		        valueBuffer.add(Float.valueOf(value));
		        try
		        {
		          // put(double) throws for NaN or infinite values; such a value is left out of the
		          // JSON batch but still kept in valueBuffer.
		          samples.put((double) value);
		        }
		        catch (JSONException ignored)
		        {
		        }
		      }
		      valueBuffer.add(Long.valueOf(lastTimestamp));
		      // The timestamp follows the values in both buffers.
		      samples.put(lastTimestamp);
		    }
		    synchronized (batches)
		    {
		      batches.add(samples);
		    }
		  }
		  
		  public ArrayList drainValues()
		  {
		    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 84,
		    		new Class[0], ArrayList.class);
		    if (result.isSupported) {
		    	return (ArrayList) result.result;
		    }
		    ArrayList values;
		    synchronized (valueBuffer)
		    {
		      values = new ArrayList();
		      // An empty buffer yields an empty list with no header.
		      if (valueBuffer.size() > 0)
		      {
		        values.addAll(valueBuffer);
		        // Inserting at index 0 twice puts the type first and the count second; the count
		        // is the buffer size, timestamps included.
		        values.add(0, Integer.valueOf(valueBuffer.size()));
		        values.add(0, Integer.valueOf(sensorType));
		        valueBuffer.clear();
		      }
		      return values;
		    }
		  }
		  

	}
	
	/**
	 * Derives orientation angles from the latest accelerometer and magnetic-field readings
	 * whenever either of those trackers forwards an event.
	 */
	public class OrientationTracker extends SensorCollector.SensorTracker
	{
		public static ChangeQuickRedirect changeQuickRedirect;
		public float[] rotationMatrix = null;
		public float[] geomagnetic = null;
		public float[] gravity=null;
		
		  public OrientationTracker(int sensorType, int interval, boolean enableReport)
		  {
		    super(sensorType, interval, enableReport);
		    // getRotationMatrix fills a 3x3 matrix stored as 9 floats.
		    rotationMatrix = new float[9];
		  }
		
		  @Override
		  public void onEvent(SensorEvent event)
		  {
		    if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 86,
		    		new Class[]{SensorEvent.class}, void.class).isSupported) {
		    	return;
		    }
		    super.onEvent(event);
		    SensorCollector.SensorTracker accelerometerTracker = (SensorCollector.SensorTracker)trackersOf(SensorCollector.this).get(Sensor.TYPE_ACCELEROMETER);
		    if (accelerometerTracker != null) {
		    	// If a source tracker is missing, the previously stored reading is kept.
		    	gravity = accelerometerTracker.getLastValues();
		    }
		    SensorCollector.SensorTracker magneticTracker = (SensorCollector.SensorTracker)trackersOf(SensorCollector.this).get(Sensor.TYPE_MAGNETIC_FIELD);
		    if (magneticTracker != null) {
		        geomagnetic = magneticTracker.getLastValues();
		    }
		    // getRotationMatrix returns false when it cannot compute a matrix, and lastValues then
		    // keeps its previous value; it stays null until both sources have produced a reading.
		    if ((gravity != null) && (geomagnetic != null) && (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)))
		    {
		      float[] orientation = new float[3];
		      // getOrientation fills and returns orientation, so lastValues holds azimuth, pitch
		      // and roll in radians.
		      lastValues = SensorManager.getOrientation(rotationMatrix, orientation);
		    }
		    if (shouldReport(event)) {
		      // The interval is measured against this tracker's own lastTimestamp, not the source
		      // trackers'; a null lastValues records nothing and leaves the timestamp unchanged.
		      recordValues(lastValues);
		    }
		  }

		  @Override
		  public void processEvent(SensorEvent event) {}
	}

}
