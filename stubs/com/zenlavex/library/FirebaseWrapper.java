package com.zenlavex.library;

import android.app.Activity;

// Stand-in for the maker's Firebase wrapper.
public class FirebaseWrapper {
    public static void init(Activity activity) {}
}
