package org.apache.commons.io.input;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class z_2 {}
