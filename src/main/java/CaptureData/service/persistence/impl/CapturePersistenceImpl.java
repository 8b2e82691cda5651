/*
 * Reads and writes Capture rows through Hibernate, using JPQL over the Capture entity. Lookups
 * come in pairs: the fetch methods answer null, and the find methods wrap them and throw
 * NoSuchCaptureException. Saving and deleting arrive at updateImpl and removeImpl. Any exception
 * inside a session is turned by processException into the exception it rethrows, and every session
 * is closed in finally.
 */
package CaptureData.service.persistence.impl;

import CaptureData.exception.NoSuchCaptureException;

import CaptureData.model.Capture;
import CaptureData.model.impl.CaptureImpl;
import CaptureData.model.impl.CaptureModelImpl;

import CaptureData.service.persistence.CapturePersistence;

import aQute.bnd.annotation.ProviderType;

import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.QueryPos;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.service.persistence.impl.BasePersistenceImpl;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.uuid.PortalUUIDUtil;

import java.io.Serializable;

import java.util.List;

/**
 * The persistence implementation for Capture: each method opens its own Hibernate session.
 */
@ProviderType
public class CapturePersistenceImpl extends BasePersistenceImpl<Capture>
	implements CapturePersistence {

	public CapturePersistenceImpl() {
		setModelClass(Capture.class);
	}

	@Override
	public int countAll() {
		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(_SQL_COUNT_CAPTURE);

			// COUNT yields a Long, which is narrowed to the int this interface returns.
			Long count = (Long)q.uniqueResult();

			return count.intValue();
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public Capture create(long id) {
		Capture capture = new CaptureImpl();

		// The new flag makes updateImpl save this object instead of merging it; the object is not
		// in the database yet.
		capture.setNew(true);
		capture.setPrimaryKey(id);

		capture.setUuid(PortalUUIDUtil.generate());

		return capture;
	}

	@Override
	public Capture fetchByPrimaryKey(long id) {
		return fetchByPrimaryKey((Serializable)id);
	}

	@Override
	public Capture fetchByPrimaryKey(Serializable primaryKey) {
		Session session = null;

		try {
			session = openSession();

			return (Capture)session.get(CaptureImpl.class, primaryKey);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public Capture fetchByUUID_G(String uuid, long groupId) {
		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(_SQL_SELECT_CAPTURE_WHERE_UUID_G);

			QueryPos qPos = QueryPos.getInstance(q);

			// Values bind to the ? marks in order: uuid first, then groupId.
			qPos.add(uuid);
			qPos.add(groupId);

			List<Capture> list = q.list();

			if (list.isEmpty()) {
				return null;
			}

			// If several rows share the pair, the first one the query returns is used.
			return list.get(0);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public List<Capture> findAll(int start, int end) {
		Session session = null;

		try {
			session = openSession();

			Query q = session.createQuery(
				_SQL_SELECT_CAPTURE + CaptureModelImpl.ORDER_BY_JPQL);

			// start and end are row positions with end exclusive; QueryUtil.list applies them
			// through the dialect, and ALL_POS for both keeps every row.
			return (List<Capture>)QueryUtil.list(q, getDialect(), start, end);
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}
	}

	@Override
	public Capture findByPrimaryKey(long id) throws NoSuchCaptureException {
		return findByPrimaryKey((Serializable)id);
	}

	@Override
	public Capture findByPrimaryKey(Serializable primaryKey)
		throws NoSuchCaptureException {

		Capture capture = fetchByPrimaryKey(primaryKey);

		if (capture == null) {
			// The message ends with the key, for example No Capture exists with the primary key
			// 901.
			throw new NoSuchCaptureException(
				_NO_SUCH_ENTITY_WITH_PRIMARY_KEY + primaryKey);
		}

		return capture;
	}

	@Override
	public Capture findByUUID_G(String uuid, long groupId)
		throws NoSuchCaptureException {

		Capture capture = fetchByUUID_G(uuid, groupId);

		if (capture == null) {
			throw new NoSuchCaptureException(
				"No Capture exists with the key {uuid=" + uuid + ", groupId=" +
					groupId + "}");
		}

		return capture;
	}

	@Override
	public Capture remove(long id) throws NoSuchCaptureException {
		return remove((Serializable)id);
	}

	@Override
	public Capture remove(Serializable primaryKey)
		throws NoSuchCaptureException {

		// The row is looked up first, so an absent key throws NoSuchCaptureException before
		// anything is deleted.
		return remove(findByPrimaryKey(primaryKey));
	}

	@Override
	protected Capture removeImpl(Capture capture) {
		Session session = null;

		try {
			session = openSession();

			// An object not held by this session is read again by its key; if the row is already
			// gone, get answers null, nothing is deleted and null is returned.
			if (!session.contains(capture)) {
				capture = (Capture)session.get(
					CaptureImpl.class, capture.getPrimaryKeyObj());
			}

			if (capture != null) {
				session.delete(capture);
			}
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		return capture;
	}

	@Override
	protected Capture updateImpl(Capture capture) {
		// A missing or blank uuid is replaced, so every saved row carries one.
		if (Validator.isNull(capture.getUuid())) {
			capture.setUuid(PortalUUIDUtil.generate());
		}

		Session session = null;

		try {
			session = openSession();

			if (capture.isNew()) {
				session.save(capture);

				// The flag is cleared after saving, so a later call on the same object merges
				// instead of inserting a second row.
				capture.setNew(false);
			}
			else {
				// merge returns the session's copy, and that copy, not the argument, is what the
				// caller gets back.
				capture = (Capture)session.merge(capture);
			}
		}
		catch (Exception e) {
			throw processException(e);
		}
		finally {
			closeSession(session);
		}

		return capture;
	}

	private static final String _NO_SUCH_ENTITY_WITH_PRIMARY_KEY =
		"No Capture exists with the primary key ";

	private static final String _SQL_COUNT_CAPTURE =
		"SELECT COUNT(capture) FROM Capture capture";

	private static final String _SQL_SELECT_CAPTURE =
		"SELECT capture FROM Capture capture";

	private static final String _SQL_SELECT_CAPTURE_WHERE_UUID_G =
		"SELECT capture FROM Capture capture WHERE capture.uuid = ? AND capture.groupId = ?";

}
