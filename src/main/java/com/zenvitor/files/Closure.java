package com.zenvitor.files;

/**
 * A piece of work handed to a dialog, run when the user picks its choice.
 */
public interface Closure {
    void exec();
}
