/*
 * Checked exception that carries only a caller-supplied message.
 */
package com.solvovio.as400;

public class DownForMaintenanceException extends Exception {
	public DownForMaintenanceException(String msg){
		super(msg);
	}
}
