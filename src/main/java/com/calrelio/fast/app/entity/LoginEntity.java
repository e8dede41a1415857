/*
 * Holds an id and an account name, with no accessors.
 */
package com.calrelio.fast.app.entity;

/**
 * Reply of api/user/register; nothing reads it.
 */
public class LoginEntity {
    private int id;
    private String account;
}
