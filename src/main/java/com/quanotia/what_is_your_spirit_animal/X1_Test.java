/*
 * Holds the three strings that a list row needs, fixed at construction. X_ListAdapter puts the
 * number and name into the row's texts and the tag into the row's view tag.
 */
package com.quanotia.what_is_your_spirit_animal;

/**
 * One row of a list screen: the number text such as "Test 1", the name, and the resource prefix
 * such as "A1_Test" that the row hands to its play screen. X2_Quiz and X3_Fact are made the same
 * way.
 */
public class X1_Test {
    private final String mNumber, mName, mTag;

    public X1_Test(String number, String name, String tag) {
        mNumber = number;
        mName = name;
        mTag = tag;
    }

    public String getNumber() {
        return mNumber;
    }

    public String getName() {
        return mName;
    }

    public String getTag() {
        return mTag;
    }
}
