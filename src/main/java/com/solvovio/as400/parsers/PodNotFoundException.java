/*
 * RaceException subtype that stores its message, return code and fail-over termination flag, the
 * last two through the inherited setters.
 */
package com.solvovio.as400.parsers;

public class PodNotFoundException extends RaceException {

    public PodNotFoundException(String returnCode, boolean terminateFailOver, String msg) {
        super(msg);
        this.setReturnCode(returnCode);
        this.setTerminateFailOver(terminateFailOver);
    }
}
