/*
 * Looks up a service implementation by its class in a map that is filled once, in the static
 * initializer, and only holds InitConfigService.
 */
package com.valrera.android.xsbusi;

import com.valrera.android.xsbusi.service.InitConfigService;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the program's own implementation of a service.
 */
public class ServiceManager {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(InitConfigService.class, new InitConfigService());
    }

    public static <T> T getService(Class<T> service) {
        // A class that is not registered finds null, and casting null gives null.
        return service.cast(SERVICES.get(service));
    }
}
