/*
 * Thrown by the Capture lookups when no row matches the requested key.
 */
package CaptureData.exception;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.exception.NoSuchModelException;

@ProviderType
public class NoSuchCaptureException extends NoSuchModelException {

	public NoSuchCaptureException(String msg) {
		super(msg);
	}

}
