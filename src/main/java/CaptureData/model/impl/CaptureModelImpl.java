/*
 * Holds one Capture row in memory as nine fields, and its string getters turn null into an empty
 * string. Identity goes by the primary key, which is the id field: equals, hashCode and compareTo
 * read only that key. toCacheModel copies the values into a CaptureCacheModel, and clone and
 * toString go through that copy. toXmlString writes each column into an XML string.
 */
package CaptureData.model.impl;

import CaptureData.model.Capture;
import CaptureData.model.CaptureModel;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.model.impl.BaseModelImpl;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Serializable;

/**
 * The base model implementation for the Capture service. Represents a row in the &quot;Capture&quot; database table.
 */
@ProviderType
public class CaptureModelImpl extends BaseModelImpl<Capture>
	implements CaptureModel {

	/**
	 * Sorts by id ascending, the same order compareTo gives; the alias capture must match the one
	 * in the persistence queries this is appended to.
	 */
	public static final String ORDER_BY_JPQL = " ORDER BY capture.id ASC";

	/**
	 * The column names uuid_ and id_ carry a trailing underscore, unlike the properties uuid and
	 * id, so raw SQL on this table must write id_.
	 */
	public static final String TABLE_SQL_CREATE =
		"create table Capture (uuid_ VARCHAR(75) null,id_ LONG not null primary key,portletId VARCHAR(75) null,groupId LONG,searchKey VARCHAR(75) null,displayType VARCHAR(75) null,field1 VARCHAR(75) null,field2 VARCHAR(75) null,field3 VARCHAR(75) null)";

	@Override
	public Object clone() {
		// The snapshot copies the nine values into a new CaptureImpl.
		return toCacheModel().toEntityModel();
	}

	@Override
	public int compareTo(Capture capture) {
		// The longs are compared directly rather than subtracted, so keys far apart, such as
		// Long.MIN_VALUE and 1, still give -1 instead of an overflowed sign.
		long primaryKey = capture.getPrimaryKey();

		if (getPrimaryKey() < primaryKey) {
			return -1;
		}
		else if (getPrimaryKey() > primaryKey) {
			return 1;
		}
		else {
			return 0;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof Capture)) {
			return false;
		}

		Capture capture = (Capture)obj;

		// Only the primary keys count: two Captures with id 5 are equal even when every other
		// field differs, and a null argument fails the instanceof check and gives false.
		return getPrimaryKey() == capture.getPrimaryKey();
	}

	@Override
	public String getDisplayType() {
		return _getString(_displayType);
	}

	@Override
	public String getField1() {
		return _getString(_field1);
	}

	@Override
	public String getField2() {
		return _getString(_field2);
	}

	@Override
	public String getField3() {
		return _getString(_field3);
	}

	@Override
	public long getGroupId() {
		return _groupId;
	}

	@Override
	public long getId() {
		return _id;
	}

	@Override
	public Class<?> getModelClass() {
		return Capture.class;
	}

	@Override
	public String getModelClassName() {
		return Capture.class.getName();
	}

	@Override
	public String getPortletId() {
		return _getString(_portletId);
	}

	@Override
	public long getPrimaryKey() {
		return _id;
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _id;
	}

	@Override
	public String getSearchKey() {
		return _getString(_searchKey);
	}

	@Override
	public String getUuid() {
		return _getString(_uuid);
	}

	@Override
	public int hashCode() {
		// The cast keeps the low 32 bits, so ids 1 and 4294967297 share a hash; equal keys always
		// give equal hashes.
		return (int)getPrimaryKey();
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return false;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return false;
	}

	@Override
	public void setDisplayType(String displayType) {
		_displayType = displayType;
	}

	@Override
	public void setField1(String field1) {
		_field1 = field1;
	}

	@Override
	public void setField2(String field2) {
		_field2 = field2;
	}

	@Override
	public void setField3(String field3) {
		_field3 = field3;
	}

	@Override
	public void setGroupId(long groupId) {
		_groupId = groupId;
	}

	@Override
	public void setId(long id) {
		_id = id;
	}

	@Override
	public void setPortletId(String portletId) {
		_portletId = portletId;
	}

	@Override
	public void setPrimaryKey(long primaryKey) {
		setId(primaryKey);
	}

	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		// The key must be a Long; any other Serializable type fails the cast with a
		// ClassCastException.
		setPrimaryKey(((Long)primaryKeyObj).longValue());
	}

	@Override
	public void setSearchKey(String searchKey) {
		_searchKey = searchKey;
	}

	@Override
	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	@Override
	public CacheModel<Capture> toCacheModel() {
		// Values are read through the getters, so null strings reach the snapshot as empty
		// strings.
		CaptureCacheModel captureCacheModel = new CaptureCacheModel();

		captureCacheModel.uuid = getUuid();
		captureCacheModel.id = getId();
		captureCacheModel.portletId = getPortletId();
		captureCacheModel.groupId = getGroupId();
		captureCacheModel.searchKey = getSearchKey();
		captureCacheModel.displayType = getDisplayType();
		captureCacheModel.field1 = getField1();
		captureCacheModel.field2 = getField2();
		captureCacheModel.field3 = getField3();

		return captureCacheModel;
	}

	@Override
	public String toString() {
		// The snapshot lists the same nine values under the same labels.
		return toCacheModel().toString();
	}

	@Override
	public String toXmlString() {
		// There are 49 appends in all: three for the header, five for each of the nine columns,
		// and one closing tag.
		StringBundler sb = new StringBundler(49);

		sb.append("<model><model-name>");
		sb.append(getModelClassName());
		sb.append("</model-name>");

		_appendColumn(sb, "uuid", getUuid());
		_appendColumn(sb, "id", getId());
		_appendColumn(sb, "portletId", getPortletId());
		_appendColumn(sb, "groupId", getGroupId());
		_appendColumn(sb, "searchKey", getSearchKey());
		_appendColumn(sb, "displayType", getDisplayType());
		_appendColumn(sb, "field1", getField1());
		_appendColumn(sb, "field2", getField2());
		_appendColumn(sb, "field3", getField3());

		sb.append("</model>");

		return sb.toString();
	}

	private void _appendColumn(StringBundler sb, String name, Object value) {
		sb.append("<column><column-name>");
		sb.append(name);
		sb.append("</column-name><column-value><![CDATA[");
		// String.valueOf turns the long columns into digits, so id 1 is written as 1 inside the
		// CDATA section.
		sb.append(String.valueOf(value));
		sb.append("]]></column-value></column>");
	}

	private String _getString(String value) {
		// Setters store null as given, and only the getters map it, so setField1(null) followed by
		// getField1() returns an empty string.
		if (value == null) {
			return "";
		}

		return value;
	}

	private String _uuid;
	private long _id;
	private String _portletId;
	private long _groupId;
	private String _searchKey;
	private String _displayType;
	private String _field1;
	private String _field2;
	private String _field3;

}
