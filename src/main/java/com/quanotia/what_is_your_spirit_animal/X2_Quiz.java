/*
 * Adds nothing to X1_Test. The adapter shows it exactly as it shows any X1_Test.
 */
package com.quanotia.what_is_your_spirit_animal;

/**
 * One row of the quizzes list, such as ("Quiz 1", name, "A1_Quiz").
 */
public class X2_Quiz extends X1_Test {

    public X2_Quiz(String number, String name, String tag) {
        super(number, name, tag);
    }
}
