/*
 * Gives the int id 0x7f050000 to the single raw resource, beep.
 */
package com.valmetor.schoolbag;

public final class R$raw {
    public static final int beep=0x7f050000;
}
