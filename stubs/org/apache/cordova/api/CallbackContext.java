// Stands in for Cordova 2.x's callback to the page: it keeps what it was sent.
package org.apache.cordova.api;

public class CallbackContext {
	public String message;

	public void success(String message) {
		// Keeps the message instead of sending it to the page.
		this.message = message;
	}
}
