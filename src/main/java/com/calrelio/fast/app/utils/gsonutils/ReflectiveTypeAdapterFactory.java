/*
 * Wraps Gson's internal reflective factory, building the delegate with the given constructor
 * constructor, naming policy and excluder plus a JsonAdapter annotation factory on the same
 * constructor constructor. Only the app's own types reach the delegate.
 */
package com.calrelio.fast.app.utils.gsonutils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.util.Collection;
import java.util.Map;

/**
 * Gson's own reflective factory for the app's classes. Because MGson registers it ahead of Gson's
 * built-in adapters, it leaves alone the types those adapters serve: platform classes (java.*,
 * android.*), enums, arrays, collections and maps.
 */
public class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory delegate;

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor, FieldNamingPolicy fieldNamingPolicy, Excluder excluder) {
        // The JsonAdapter factory lets @JsonAdapter annotations on fields be honored during
        // reflective binding.
        delegate = new com.google.gson.internal.bind.ReflectiveTypeAdapterFactory(constructorConstructor, fieldNamingPolicy,
                excluder, new JsonAdapterAnnotationTypeAdapterFactory(constructorConstructor));
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        String name = raw.getName();
        // Returning null makes Gson move on to the next factory. For example, java.util.Date and
        // int go to Gson's built-in adapters, while com.calrelio...OrderItem is bound by
        // reflection. The "java" prefix also covers javax.
        if (raw.isPrimitive() || raw.isArray() || raw.isEnum() || Collection.class.isAssignableFrom(raw)
                || Map.class.isAssignableFrom(raw) || name.startsWith("java") || name.startsWith("android")) {
            return null;
        }
        return delegate.create(gson, type);
    }
}
