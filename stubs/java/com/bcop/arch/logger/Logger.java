/*
 * Stand-in for the maker's logger, which can't be had here: a log4j 1.2 Logger, so debug and error
 * hand on to log4j and getLogger's result casts to this class.
 */
package com.bcop.arch.logger;

import org.apache.log4j.spi.LoggerFactory;

public class Logger extends org.apache.log4j.Logger {

    private static LoggerFactory factory = new LoggerFactory() {
        public org.apache.log4j.Logger makeNewLoggerInstance(String name) {
            return new Logger(name);
        }
    };

    protected Logger(String name) {
        super(name);
    }

    public static org.apache.log4j.Logger getLogger(String name) {
        return org.apache.log4j.Logger.getLogger(name, factory);
    }
}
