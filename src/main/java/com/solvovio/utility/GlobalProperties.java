package com.solvovio.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings read from global.properties on the class path.
 */
public class GlobalProperties {

    /** JNDI name of the mail data source. */
    public static String getDataSourceName() throws IOException {
        Properties props = new Properties();
        InputStream in = GlobalProperties.class.getResourceAsStream("/global.properties");
        try {
            props.load(in);
        }
        finally {
            in.close();
        }
        return props.getProperty("dataSourceName");
    }
}
