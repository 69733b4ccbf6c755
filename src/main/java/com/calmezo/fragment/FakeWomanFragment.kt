/*
 * Caller fragment extending FakeBaseCallerFragment; its getCallerGender override returns "female".
 */
package com.calmezo.fragment

class FakeWomanFragment : FakeBaseCallerFragment() {
    override fun getCallerGender(): String {
        return "female"
    }
}
