/*
 * Android activity that adds no code of its own, so all its behavior comes from Capacitor's
 * BridgeActivity.
 */
package ir.valbevik.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
