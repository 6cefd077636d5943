/*
 * Declares one no-argument, void clear() method for implementing types to provide.
 */
package com.pelvinex.checkout;

interface Clearable {
    public void clear();
}
