package CaptureData.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.PersistedModel;

/**
 * The extended model interface for the Capture service. Represents a row in the &quot;Capture&quot; database table.
 */
@ImplementationClassName("CaptureData.model.impl.CaptureImpl")
@ProviderType
public interface Capture extends CaptureModel, PersistedModel {
}
