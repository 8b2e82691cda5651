/*
 * Builds snapshots with only id and searchKey set, or from a fully filled CaptureImpl. Each
 * snapshot is checked directly, or after it is written to bytes and read back into a fresh
 * instance.
 */
package CaptureData.model.impl;

import CaptureData.model.Capture;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Assert;
import org.junit.Test;

/**
 * The cache snapshot: its round trip through serialization, and its own rules (null strings
 * come back as "", equality goes by id alone).
 */
public class CaptureCacheModelTest {

	@Test
	public void testEqualsById() {
		CaptureCacheModel captureCacheModel1 = _newCaptureCacheModel(1, "a");

		// The same id with search keys a and b counts as equal and hashes alike, while id 2 does
		// not.
		Assert.assertEquals(captureCacheModel1, _newCaptureCacheModel(1, "b"));
		Assert.assertEquals(
			captureCacheModel1.hashCode(),
			_newCaptureCacheModel(1, "b").hashCode());
		Assert.assertNotEquals(
			captureCacheModel1, _newCaptureCacheModel(2, "a"));
	}

	@Test
	public void testNullStrings() throws Exception {
		Assert.assertEquals(
			"{uuid=, id=1, portletId=, groupId=0, searchKey=, " +
				"displayType=, field1=, field2=, field3=}",
			_serialize(_newCaptureCacheModel(1, null)).toString());
	}

	@Test
	public void testToCacheModel() throws Exception {
		Capture capture = new CaptureImpl();

		capture.setUuid("uuid");
		capture.setId(1);
		capture.setPortletId("portlet");
		capture.setGroupId(2);
		capture.setSearchKey("key");
		capture.setDisplayType("display");
		capture.setField1("one");
		capture.setField2("two");
		capture.setField3("three");

		Capture readCapture = _serialize(
			(CaptureCacheModel)capture.toCacheModel()).toEntityModel();

		// equals checks only the id, so the XML comparison is what covers the other eight values.
		Assert.assertEquals(capture, readCapture);
		Assert.assertEquals(capture.toXmlString(), readCapture.toXmlString());
	}

	private CaptureCacheModel _newCaptureCacheModel(long id, String searchKey) {
		CaptureCacheModel captureCacheModel = new CaptureCacheModel();

		captureCacheModel.id = id;
		captureCacheModel.searchKey = searchKey;

		return captureCacheModel;
	}

	private CaptureCacheModel _serialize(CaptureCacheModel captureCacheModel)
		throws Exception {

		ByteArrayOutputStream byteArrayOutputStream =
			new ByteArrayOutputStream();

		try (ObjectOutputStream objectOutputStream = new ObjectOutputStream(
				byteArrayOutputStream)) {

			// writeExternal is called directly rather than through writeObject, so only the
			// snapshot's own field order is exercised.
			captureCacheModel.writeExternal(objectOutputStream);
		}

		// A fresh instance proves every value comes from the bytes.
		CaptureCacheModel readCaptureCacheModel = new CaptureCacheModel();

		readCaptureCacheModel.readExternal(
			new ObjectInputStream(
				new ByteArrayInputStream(
					byteArrayOutputStream.toByteArray())));

		return readCaptureCacheModel;
	}

}
