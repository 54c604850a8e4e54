/*
 * Empty abstract base type extended by the sensor and telephony collectors.
 */
package com.qihoo.antispam.device;

public abstract class Collector {
	
	
}
