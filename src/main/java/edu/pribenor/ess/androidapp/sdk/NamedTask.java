/*
 * Callable base carrying a fixed name and Bundle of arguments, exposed by Lombok getters;
 * subclasses supply call().
 */
package edu.pribenor.ess.androidapp.sdk;

import android.os.Bundle;

import java.util.concurrent.Callable;

import lombok.Getter;

@Getter
public abstract class NamedTask<T> implements Callable<T> {

    private final Bundle args;

    private final String name;

    protected NamedTask(String name,Bundle args) {
        this.args = args;
        this.name = name;
    }
}
