package CaptureData.model.impl;

import aQute.bnd.annotation.ProviderType;

/**
 * The extended model implementation for the Capture service.
 *
 * <p>
 * Helper methods and all application logic should be put in this class.
 * </p>
 */
@ProviderType
public class CaptureImpl extends CaptureBaseImpl {
}
