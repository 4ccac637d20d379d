/*
 * Loads the system partition's build.prop into a Properties object and answers lookups from it.
 */
package com.evleto.live.util;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class BuildProp {
    private final Properties properties;

    private BuildProp() throws IOException {
        properties = new Properties();
        try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            properties.load(in);
        }
    }

    public String getProperty(String name, String defaultValue) {
        return properties.getProperty(name, defaultValue);
    }

    /**
     * Each call builds a new instance and rereads the file; an unreadable file surfaces as
     * IOException here, never from getProperty.
     */
    public static BuildProp getInstance() throws IOException {
        return new BuildProp();
    }
}
