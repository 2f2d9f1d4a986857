/*
 * Adds nothing to X1_Test. The adapter shows it exactly as it shows any X1_Test.
 */
package com.quanotia.what_is_your_spirit_animal;

/**
 * One row of the facts list, such as ("Fact 1", name, "A1_Fact").
 */
public class X3_Fact extends X1_Test {

    public X3_Fact(String number, String name, String tag) {
        super(number, name, tag);
    }
}
