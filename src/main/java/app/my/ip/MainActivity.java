package app.my.ip;

import com.getcapacitor.BridgeActivity;

/**
 * Capacitor activity shell.
 */
public class MainActivity extends BridgeActivity {
}
