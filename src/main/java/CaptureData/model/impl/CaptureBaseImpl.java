/*
 * Saves this Capture through CaptureLocalServiceUtil: a new model goes to addCapture, and any
 * other goes to updateCapture.
 */
package CaptureData.model.impl;

import CaptureData.model.Capture;
import CaptureData.service.CaptureLocalServiceUtil;

import aQute.bnd.annotation.ProviderType;

@ProviderType
public abstract class CaptureBaseImpl extends CaptureModelImpl
	implements Capture {

	@Override
	public void persist() {
		if (this.isNew()) {
			CaptureLocalServiceUtil.addCapture(this);
		}
		else {
			CaptureLocalServiceUtil.updateCapture(this);
		}
	}

}
