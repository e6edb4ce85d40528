package com.solvovio.as400.parsers;

/**
 * Checked exception that pairs a message with a return code and a flag read back through
 * isFailOverTerminated.
 */
public class RaceException extends Exception {

	private String returnCode;
	private boolean terminateFailOver;

	/**
	 * @return Returns the returnCode.
	 */
	public String getReturnCode() {
		return returnCode;
	}

	/**
	 * @param returnCode
	 *            The returnCode to set.
	 */
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	/**
	 * @return Returns the terminateFailOver flag.
	 */
	public boolean isFailOverTerminated() {
		return terminateFailOver;
	}

	/**
	 * @param terminateFailOver
	 *            The terminateFailOver flag to set.
	 */
	public void setTerminateFailOver(boolean terminateFailOver) {
		this.terminateFailOver = terminateFailOver;
	}

	public RaceException(String returnCode, boolean terminateFailOver, String msg) {
		super(msg);
		this.setReturnCode(returnCode);
		this.setTerminateFailOver(terminateFailOver);
	}

	/**
	 * Leaves returnCode null and terminateFailOver false until the setters are called.
	 */
	public RaceException(String msg) {
		super(msg);
	}

}
