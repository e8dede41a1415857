/*
 * Builds a Gson instance in which strings and the five number types, primitive and boxed, are
 * handled by GsonTools adapters, and objects and collections by the reflective and collection
 * factories used here. The builder's private instanceCreators map is read by reflection so that
 * both factories' ConstructorConstructor is built from the builder's own map. Lenient parsing and
 * null serialization are switched on.
 */
package com.calrelio.fast.app.utils.gsonutils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

public class MGson {
    public static Gson newGson() {
        GsonBuilder builder = new GsonBuilder();
        Class builderClass = builder.getClass();
        try {
            // Reflection on GsonBuilder's private field. If the field cannot be found or read, the
            // catch below skips every registration in this block.
            Field instanceCreatorsField = builderClass.getDeclaredField("instanceCreators");
            instanceCreatorsField.setAccessible(true);
            Map<Type, InstanceCreator<?>> instanceCreators = (Map<Type, InstanceCreator<?>>) instanceCreatorsField.get(builder);


            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(String.class, GsonTools.stringTypeAdapter()));
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(int.class,Integer.class, GsonTools.numberAdapter(0)));
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(short.class,Short.class, GsonTools.numberAdapter(1)));
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(long.class,Long.class, GsonTools.numberAdapter(2)));
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(double.class,Double.class, GsonTools.numberAdapter(3)));
            builder.registerTypeAdapterFactory(TypeAdapters.newFactory(float.class,Float.class, GsonTools.numberAdapter(4)));
            // ReflectiveTypeAdapterFactory and CollectionTypeAdapterFactory carry no import, so
            // they resolve to classes in this package rather than Gson's internal ones. Identity
            // naming keeps JSON keys equal to the Java field names.
            builder.registerTypeAdapterFactory(new ReflectiveTypeAdapterFactory(new ConstructorConstructor(instanceCreators), FieldNamingPolicy.IDENTITY, Excluder.DEFAULT));
            builder.registerTypeAdapterFactory(new CollectionTypeAdapterFactory(new ConstructorConstructor(instanceCreators)));


            builder.setLenient();
            // Fields holding null are written as explicit JSON nulls instead of being left out.
            builder.serializeNulls();
        } catch (Exception e) {
            // On failure the stack trace is printed and a Gson is still returned. It may hold none
            // of the custom factories, or only those registered before the exception.
            e.printStackTrace();
        }
        return builder.create();
    }
}
