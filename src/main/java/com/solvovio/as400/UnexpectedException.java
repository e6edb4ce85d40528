/*
 * Checked exception whose only state is the message passed to Exception.
 */
package com.solvovio.as400;

public class UnexpectedException extends Exception{

	public UnexpectedException(String message){
		super(message);
	}
}
