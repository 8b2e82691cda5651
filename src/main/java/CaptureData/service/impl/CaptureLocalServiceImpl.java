package CaptureData.service.impl;

import CaptureData.service.base.CaptureLocalServiceBaseImpl;

import aQute.bnd.annotation.ProviderType;

/**
 * The implementation of the Capture local service, the class that the portal creates.
 *
 * <p>
 * All custom service methods should be put in this class.
 * </p>
 */
@ProviderType
public class CaptureLocalServiceImpl extends CaptureLocalServiceBaseImpl {
}
