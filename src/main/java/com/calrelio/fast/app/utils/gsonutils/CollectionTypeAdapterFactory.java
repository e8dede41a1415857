/*
 * Wraps Gson's internal collection factory so MGson can register it with its own
 * ConstructorConstructor. Every call is forwarded unchanged.
 */
package com.calrelio.fast.app.utils.gsonutils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

/**
 * Gson's own collection factory, built on MGson's constructor constructor.
 */
public class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    private final TypeAdapterFactory delegate;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        delegate = new com.google.gson.internal.bind.CollectionTypeAdapterFactory(constructorConstructor);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // For a type that is not a Collection the delegate returns null, and Gson then tries the
        // next factory.
        return delegate.create(gson, type);
    }
}
