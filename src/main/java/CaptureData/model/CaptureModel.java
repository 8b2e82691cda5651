/*
 * Declares the accessors for the nine values of a Capture row: two longs, id and groupId, and
 * seven strings. Callers read and write a Capture through these accessors, and CaptureModelImpl
 * keeps the values in fields.
 */
package CaptureData.model;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.BaseModel;

/**
 * The base model interface for the Capture service: the columns of the Capture table.
 */
@ProviderType
public interface CaptureModel extends BaseModel<Capture> {

	public String getDisplayType();

	public String getField1();

	public String getField2();

	public String getField3();

	public long getGroupId();

	public long getId();

	public String getPortletId();

	/**
	 * The primary key is the id itself, so this and getId return the same value.
	 */
	public long getPrimaryKey();

	public String getSearchKey();

	public String getUuid();

	public void setDisplayType(String displayType);

	public void setField1(String field1);

	public void setField2(String field2);

	public void setField3(String field3);

	public void setGroupId(long groupId);

	public void setId(long id);

	public void setPortletId(String portletId);

	public void setPrimaryKey(long primaryKey);

	public void setSearchKey(String searchKey);

	public void setUuid(String uuid);

}
