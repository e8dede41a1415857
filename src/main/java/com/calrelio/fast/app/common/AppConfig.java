/*
 * Holds a list of ConfigEntity values set by the constructor; the list reference is stored as
 * given.
 */
package com.calrelio.fast.app.common;

import com.calrelio.fast.app.entity.ConfigEntity;

import java.util.List;

/**
 * The project settings of api/tool/project/config, stored as "project_config".
 */
public class AppConfig {
    private List<ConfigEntity> configs;

    public AppConfig(List<ConfigEntity> configs) {
        this.configs = configs;
    }
}
