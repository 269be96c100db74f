/*
 * Callback interface receiving a Command together with a ConcreteScreen.
 */
package com.welronix.nintaii_full;

public interface CommandListener {
	public void commandAction(Command c,ConcreteScreen s);
}
