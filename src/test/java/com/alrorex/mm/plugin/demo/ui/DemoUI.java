package com.alrorex.mm.plugin.demo.ui;

import android.app.Activity;

/** An activity of the test plugin. */
public class DemoUI extends Activity {
}
