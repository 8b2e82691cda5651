package CaptureData.service;

import CaptureData.model.Capture;

import aQute.bnd.annotation.ProviderType;

import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;
import com.liferay.registry.ServiceTracker;

/**
 * The static access to CaptureLocalService, for callers that are not injected. The service is
 * found in the portal's registry.
 */
@ProviderType
public class CaptureLocalServiceUtil {

	public static Capture addCapture(Capture capture) {
		return getService().addCapture(capture);
	}

	/**
	 * Asks the tracker on each call, so the service can be registered after this class has loaded.
	 */
	public static CaptureLocalService getService() {
		return _serviceTracker.getService();
	}

	public static Capture updateCapture(Capture capture) {
		return getService().updateCapture(capture);
	}

	private static final ServiceTracker<CaptureLocalService, CaptureLocalService>
		_serviceTracker;

	static {
		// Runs once, when the class first loads, so RegistryUtil must already hold a registry by
		// then.
		Registry registry = RegistryUtil.getRegistry();

		_serviceTracker = registry.trackServices(CaptureLocalService.class);

		_serviceTracker.open();
	}

}
