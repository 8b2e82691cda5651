/*
 * Holds a Capture's column values in public fields as a flat, serializable copy. writeExternal and
 * readExternal stream the fields in one fixed order, and toEntityModel rebuilds a CaptureImpl from
 * them. Equality and hashing rest on id alone. Both toEntityModel and writeExternal turn a null
 * string into "", so a null never comes back after a round trip.
 */
package CaptureData.model.impl;

import CaptureData.model.Capture;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.model.CacheModel;
import com.liferay.portal.kernel.util.HashUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

@ProviderType
public class CaptureCacheModel implements CacheModel<Capture>, Externalizable {

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof CaptureCacheModel)) {
			return false;
		}

		CaptureCacheModel captureCacheModel = (CaptureCacheModel)obj;

		// Only id is compared, so two cache models with different field values but the same id
		// count as equal, which matches hashCode hashing id alone.
		if (id == captureCacheModel.id) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		return HashUtil.hash(0, id);
	}

	@Override
	public String toString() {
		// Capacity 19 matches the appends below: nine labels, nine values and the closing brace.
		StringBundler sb = new StringBundler(19);

		sb.append("{uuid=");
		sb.append(uuid);
		sb.append(", id=");
		sb.append(id);
		sb.append(", portletId=");
		sb.append(portletId);
		sb.append(", groupId=");
		sb.append(groupId);
		sb.append(", searchKey=");
		sb.append(searchKey);
		sb.append(", displayType=");
		sb.append(displayType);
		sb.append(", field1=");
		sb.append(field1);
		sb.append(", field2=");
		sb.append(field2);
		sb.append(", field3=");
		sb.append(field3);
		sb.append("}");

		return sb.toString();
	}

	@Override
	public Capture toEntityModel() {
		CaptureImpl captureImpl = new CaptureImpl();

		if (uuid == null) {
			captureImpl.setUuid("");
		}
		else {
			captureImpl.setUuid(uuid);
		}

		captureImpl.setId(id);

		if (portletId == null) {
			captureImpl.setPortletId("");
		}
		else {
			captureImpl.setPortletId(portletId);
		}

		captureImpl.setGroupId(groupId);

		if (searchKey == null) {
			captureImpl.setSearchKey("");
		}
		else {
			captureImpl.setSearchKey(searchKey);
		}

		if (displayType == null) {
			captureImpl.setDisplayType("");
		}
		else {
			captureImpl.setDisplayType(displayType);
		}

		if (field1 == null) {
			captureImpl.setField1("");
		}
		else {
			captureImpl.setField1(field1);
		}

		if (field2 == null) {
			captureImpl.setField2("");
		}
		else {
			captureImpl.setField2(field2);
		}

		if (field3 == null) {
			captureImpl.setField3("");
		}
		else {
			captureImpl.setField3(field3);
		}

		// This is called only after every setter has run, so it sees the final field values.
		captureImpl.resetOriginalValues();

		return captureImpl;
	}

	@Override
	public void readExternal(ObjectInput objectInput) throws IOException {
		// The reads must follow the exact order writeExternal uses: uuid, id, portletId, groupId,
		// then searchKey, displayType, field1, field2 and field3. Changing one method without the
		// other shifts every later field.
		uuid = objectInput.readUTF();

		id = objectInput.readLong();
		portletId = objectInput.readUTF();

		groupId = objectInput.readLong();
		searchKey = objectInput.readUTF();
		displayType = objectInput.readUTF();
		field1 = objectInput.readUTF();
		field2 = objectInput.readUTF();
		field3 = objectInput.readUTF();
	}

	@Override
	public void writeExternal(ObjectOutput objectOutput) throws IOException {
		// writeUTF cannot take null, so each null string is written as "" and reads back as "".
		if (uuid == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(uuid);
		}

		objectOutput.writeLong(id);

		if (portletId == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(portletId);
		}

		objectOutput.writeLong(groupId);

		if (searchKey == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(searchKey);
		}

		if (displayType == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(displayType);
		}

		if (field1 == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(field1);
		}

		if (field2 == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(field2);
		}

		if (field3 == null) {
			objectOutput.writeUTF("");
		}
		else {
			objectOutput.writeUTF(field3);
		}
	}

	/**
	 * These fields are public and unchecked, so any string may be null until it is set.
	 * toEntityModel and writeExternal both allow for that.
	 */
	public String uuid;
	public long id;
	public String portletId;
	public long groupId;
	public String searchKey;
	public String displayType;
	public String field1;
	public String field2;
	public String field3;

}
