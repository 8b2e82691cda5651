/*
 * Drives the service returned by CaptureExample.start through its public operations against one
 * shared in-memory database. Rows from all tests stay in that database and JUnit fixes no order,
 * so each test adds rows under its own hundreds of ids. Where a test counts rows, it compares
 * against a count taken first. _addCapture fills every field and saves through addCapture, and
 * _getAllCaptures lists every row in id order.
 */
package CaptureData.service;

import CaptureData.example.CaptureExample;

import CaptureData.exception.NoSuchCaptureException;

import CaptureData.model.Capture;

import CaptureData.service.impl.CaptureLocalServiceImpl;

import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistryUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One test a job, on the service that the example starts as the portal would; each test uses
 * its own ids.
 */
public class CaptureLocalServiceTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		// Started once for the class, because start creates the table and a second call would try
		// to create it again.
		_captureLocalService = CaptureExample.start();
	}

	@Test
	public void testActionableDynamicQuery() throws Exception {
		_addCapture(801, 0);
		_addCapture(802, 0);

		List<Long> expected = new ArrayList<>();

		// The expected ids come from the id-ordered listing and include other tests' rows, so both
		// queries must visit every row in that same order.
		for (Capture capture : _getAllCaptures()) {
			expected.add(capture.getId());
		}

		ActionableDynamicQuery[] actionableDynamicQueries = {
			_captureLocalService.getActionableDynamicQuery(),
			_captureLocalService.getIndexableActionableDynamicQuery()
		};

		for (ActionableDynamicQuery actionableDynamicQuery :
				actionableDynamicQueries) {

			List<Long> visited = new ArrayList<>();

			actionableDynamicQuery.setPerformActionMethod(
				(ActionableDynamicQuery.PerformActionMethod<Capture>)
					capture -> visited.add(capture.getId()));

			actionableDynamicQuery.performActions();

			Assert.assertEquals(expected, visited);
		}
	}

	@Test
	public void testAddCapture() throws Exception {
		Capture capture = _captureLocalService.createCapture(101);

		// createCapture gives a new, unsaved capture that already has a uuid.
		Assert.assertTrue(capture.isNew());
		Assert.assertFalse(capture.getUuid().isEmpty());
		Assert.assertNull(_captureLocalService.fetchCapture(101));

		_captureLocalService.addCapture(capture);

		// addCapture clears the new flag on the object passed in.
		Assert.assertFalse(capture.isNew());
		Assert.assertEquals(
			capture.getUuid(), _captureLocalService.getCapture(101).getUuid());

		capture = _captureLocalService.createCapture(102);

		capture.persist();

		Assert.assertNotNull(_captureLocalService.fetchCapture(102));
	}

	@Test
	public void testDeleteCapture() throws Exception {
		int count = _captureLocalService.getCapturesCount();

		// Deletes by id, by object and through the generic persisted-model path; the count
		// returning to its start value shows all three rows went.
		_captureLocalService.deleteCapture(_addCapture(601, 0).getId());
		_captureLocalService.deleteCapture(_addCapture(602, 0));
		_captureLocalService.deletePersistedModel(_addCapture(603, 0));

		Assert.assertEquals(count, _captureLocalService.getCapturesCount());
		Assert.assertNull(_captureLocalService.fetchCapture(601));
		Assert.assertNull(_captureLocalService.fetchCapture(602));
		Assert.assertNull(_captureLocalService.fetchCapture(603));
	}

	@Test
	public void testDynamicQuery() throws Exception {
		_addCapture(701, 70);
		_addCapture(702, 70);
		_addCapture(703, 71);

		DynamicQuery dynamicQuery = _captureLocalService.dynamicQuery();

		// Group 70 is used by no other test, so exactly rows 701 and 702 match.
		dynamicQuery.add(RestrictionsFactoryUtil.eq("groupId", 70L));

		List<Capture> captures = _captureLocalService.dynamicQuery(
			dynamicQuery);

		Assert.assertEquals(2, captures.size());

		for (Capture capture : captures) {
			Assert.assertEquals(70, capture.getGroupId());
		}

		Assert.assertEquals(
			2, _captureLocalService.dynamicQueryCount(dynamicQuery));
		// Counting distinct groupId over the two matching rows gives 1, since both are in group
		// 70.
		Assert.assertEquals(
			1,
			_captureLocalService.dynamicQueryCount(
				dynamicQuery, ProjectionFactoryUtil.countDistinct("groupId")));
	}

	@Test
	public void testGetCapture() throws Exception {
		Capture capture = _addCapture(301, 0);

		Assert.assertEquals(capture, _captureLocalService.getCapture(301));
		Assert.assertEquals(capture, _captureLocalService.fetchCapture(301));
		// The key is passed as a Long, the type of the id key.
		Assert.assertEquals(
			capture, _captureLocalService.getPersistedModel(301L));
	}

	@Test
	public void testGetCaptureByUuidAndGroupId() throws Exception {
		_addCapture(401, 40);

		Capture capture = _addCapture(402, 41);

		Assert.assertEquals(
			capture,
			_captureLocalService.getCaptureByUuidAndGroupId(
				capture.getUuid(), 41));
		Assert.assertEquals(
			capture,
			_captureLocalService.fetchCaptureByUuidAndGroupId(
				capture.getUuid(), 41));
	}

	@Test
	public void testGetCaptures() throws Exception {
		int count = _captureLocalService.getCapturesCount();

		// Adding 503 first shows that the listing orders by id, not by insertion.
		_addCapture(503, 0);
		_addCapture(501, 0);
		_addCapture(502, 0);

		List<Capture> captures = _getAllCaptures();

		Assert.assertEquals(count + 3, _captureLocalService.getCapturesCount());
		Assert.assertEquals(count + 3, captures.size());

		for (int i = 1; i < captures.size(); i++) {
			Assert.assertTrue(
				captures.get(i - 1).getId() < captures.get(i).getId());
		}

		// Positions 1 to 3 with end exclusive give the second and third rows.
		Assert.assertEquals(
			captures.subList(1, 3), _captureLocalService.getCaptures(1, 3));
	}

	@Test
	public void testNotFound() throws Exception {
		Assert.assertNull(_captureLocalService.fetchCapture(901));

		try {
			_captureLocalService.getCapture(901);

			Assert.fail();
		}
		catch (NoSuchCaptureException nsce) {
		}

		try {
			// Deleting an absent id throws instead of answering null.
			_captureLocalService.deleteCapture(901);

			Assert.fail();
		}
		catch (NoSuchCaptureException nsce) {
		}

		Capture capture = _addCapture(902, 90);

		// The right uuid in group 91 finds nothing, as the lookup needs both values to match.
		Assert.assertNull(
			_captureLocalService.fetchCaptureByUuidAndGroupId(
				capture.getUuid(), 91));

		try {
			_captureLocalService.getCaptureByUuidAndGroupId(
				capture.getUuid(), 91);

			Assert.fail();
		}
		catch (NoSuchCaptureException nsce) {
		}
	}

	@Test
	public void testRegistration() throws Exception {
		CaptureLocalServiceImpl captureLocalServiceImpl =
			(CaptureLocalServiceImpl)_captureLocalService;

		// After start, the persisted-model registry answers this very service for the Capture
		// class name.
		Assert.assertSame(
			_captureLocalService,
			PersistedModelLocalServiceRegistryUtil.
				getPersistedModelLocalService(Capture.class.getName()));
		Assert.assertEquals(
			CaptureLocalService.class.getName(),
			_captureLocalService.getOSGiServiceIdentifier());

		captureLocalServiceImpl.destroy();

		Assert.assertNull(
			PersistedModelLocalServiceRegistryUtil.
				getPersistedModelLocalService(Capture.class.getName()));

		// Registers the service again so later tests can still reach it through the registry.
		captureLocalServiceImpl.afterPropertiesSet();
	}

	@Test
	public void testRunSQL() throws Exception {
		_addCapture(1101, 0);

		// An anonymous subclass sharing the service's persistence reaches runSQL, which writes
		// straight to the table.
		new CaptureLocalServiceImpl() {
			{
				setCapturePersistence(
					((CaptureLocalServiceImpl)_captureLocalService).
						getCapturePersistence());

				// Raw SQL names the column id_, not the property id.
				runSQL("update Capture set field3 = 'run' where id_ = 1101");
			}
		};

		// Entity caching is off for Capture and each lookup opens a new session, so getCapture
		// sees the value written by raw SQL.
		Assert.assertEquals(
			"run", _captureLocalService.getCapture(1101).getField3());
	}

	@Test
	public void testUpdateCapture() throws Exception {
		int count = _captureLocalService.getCapturesCount();

		Capture capture = _addCapture(201, 0);

		capture.setField1("updated");

		// The capture is no longer new after addCapture, so updateCapture and persist both change
		// the existing row; the count rising by only one shows no second row was inserted.
		_captureLocalService.updateCapture(capture);

		capture.setField2("persisted");

		capture.persist();

		capture = _captureLocalService.getCapture(201);

		Assert.assertEquals("updated", capture.getField1());
		Assert.assertEquals("persisted", capture.getField2());
		Assert.assertEquals(count + 1, _captureLocalService.getCapturesCount());
	}

	private Capture _addCapture(long id, long groupId) {
		Capture capture = _captureLocalService.createCapture(id);

		capture.setPortletId("portlet");
		capture.setGroupId(groupId);
		// The search key carries the id, for example key201.
		capture.setSearchKey("key" + id);
		capture.setDisplayType("display");
		capture.setField1("one");
		capture.setField2("two");
		capture.setField3("three");

		return _captureLocalService.addCapture(capture);
	}

	private List<Capture> _getAllCaptures() {
		return _captureLocalService.getCaptures(
			QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	private static CaptureLocalService _captureLocalService;

}
