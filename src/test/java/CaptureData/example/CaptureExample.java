/*
 * Runs the Capture service with no portal present. start wires the registry, properties, an
 * in-memory HSQLDB database holding the Capture table, a Hibernate session factory, the static
 * portal utilities, the persistence and the service, then registers the service and returns it.
 * main uses the service to store one capture per argument, print the count and every capture in id
 * order, and finally unregister it. start runs once per JVM, since a second call would try to
 * create the table again in the same named database.
 */
package CaptureData.example;

import CaptureData.example.stubs.PortalStandIn;

import CaptureData.model.Capture;
import CaptureData.model.impl.CaptureModelImpl;

import CaptureData.service.CaptureLocalService;
import CaptureData.service.base.CaptureLocalServiceBaseImpl;
import CaptureData.service.impl.CaptureLocalServiceImpl;
import CaptureData.service.persistence.impl.CapturePersistenceImpl;

import com.liferay.portal.dao.db.DBManagerImpl;
import com.liferay.portal.dao.jdbc.spring.SqlUpdateFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.DynamicQueryFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.HSQLDialect;
import com.liferay.portal.dao.orm.hibernate.OrderFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.ProjectionFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.PropertyFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.RestrictionsFactoryImpl;
import com.liferay.portal.dao.orm.hibernate.SessionFactoryImpl;
import com.liferay.portal.kernel.dao.db.DB;
import com.liferay.portal.kernel.dao.db.DBManagerUtil;
import com.liferay.portal.kernel.dao.db.DBType;
import com.liferay.portal.kernel.dao.jdbc.CurrentConnectionUtil;
import com.liferay.portal.kernel.dao.jdbc.SqlUpdateFactoryUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.executor.PortalExecutorManager;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistry;
import com.liferay.portal.kernel.service.PersistedModelLocalServiceRegistryUtil;
import com.liferay.portal.kernel.util.Portal;
import com.liferay.portal.kernel.util.PortalClassLoaderUtil;
import com.liferay.portal.kernel.util.PortalUtil;
import com.liferay.portal.kernel.util.PropsUtil;
import com.liferay.portal.kernel.util.ReflectionUtil;
import com.liferay.portal.kernel.uuid.PortalUUIDUtil;
import com.liferay.portal.service.PersistedModelLocalServiceRegistryImpl;
import com.liferay.portal.util.PropsImpl;
import com.liferay.portal.util.PropsValues;
import com.liferay.portal.uuid.PortalUUIDImpl;
import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.Registry;
import com.liferay.registry.RegistryUtil;

import java.sql.Connection;

import org.hibernate.cfg.Configuration;
import org.hibernate.cfg.Environment;
import org.hibernate.engine.SessionFactoryImplementor;

import org.hsqldb.jdbc.JDBCDataSource;

/**
 * Plays the portal's part for the module, as no portal runs here: start() creates and joins the
 * module's beans the way the portal would, on an in-memory HSQLDB database, with the portal's own
 * classes wherever one does the work.
 */
public class CaptureExample {

	public static void main(String[] args) throws Exception {
		CaptureLocalService captureLocalService = start();

		for (int i = 0; i < args.length; i++) {
			// Ids start at 1, so the arguments a b store captures 1 and 2 with search keys a and
			// b.
			Capture capture = captureLocalService.createCapture(i + 1);

			capture.setSearchKey(args[i]);

			// persist saves the new capture, as the service tests also check.
			capture.persist();
		}

		System.out.println(
			captureLocalService.getCapturesCount() + " captures stored");

		// ALL_POS for both start and end lists every row, in id order.
		for (Capture capture : captureLocalService.getCaptures(
				QueryUtil.ALL_POS, QueryUtil.ALL_POS)) {

			System.out.println(capture);
		}

		((CaptureLocalServiceImpl)captureLocalService).destroy();
	}

	public static CaptureLocalService start() throws Exception {
		ClassLoader classLoader = CaptureExample.class.getClassLoader();

		RegistryUtil.setRegistry(new BasicRegistryImpl());
		PortalClassLoaderUtil.setClassLoader(classLoader);
		PropsUtil.setProps(new PropsImpl());

		JDBCDataSource dataSource = new JDBCDataSource();

		// The same URL is given to Hibernate below; HSQLDB shares a named in-memory database
		// within one JVM, so both reach the same table.
		dataSource.setUrl(_URL);
		dataSource.setUser(_USER);

		DBManagerUtil.setDBManager(new DBManagerImpl());
		DBManagerUtil.setDB(DBType.HYPERSONIC, dataSource);

		DB db = DBManagerUtil.getDB();

		try (Connection connection = dataSource.getConnection()) {
			// buildSQL adapts the generic column types of TABLE_SQL_CREATE to the database type
			// set above, and the table must exist before any session touches it.
			db.runSQL(
				connection, db.buildSQL(CaptureModelImpl.TABLE_SQL_CREATE));
		}

		Configuration configuration = new Configuration();

		configuration.setProperty(
			Environment.DIALECT, HSQLDialect.class.getName());
		configuration.setProperty(Environment.URL, _URL);
		configuration.setProperty(Environment.USER, _USER);
		// With autocommit on, each session's writes stand without a transaction.
		configuration.setProperty(Environment.AUTOCOMMIT, "true");
		configuration.addResource("META-INF/portlet-hbm.xml", classLoader);

		SessionFactoryImpl sessionFactory = new SessionFactoryImpl();

		sessionFactory.setSessionFactoryClassLoader(classLoader);
		sessionFactory.setSessionFactoryImplementor(
			(SessionFactoryImplementor)configuration.buildSessionFactory());

		// No transaction surrounds a call here, so each persistence call opens, flushes and closes
		// its own session.

		PropsValues.SPRING_HIBERNATE_SESSION_DELEGATED = false;

		// Each utility is filled through an instance setter. PortalUUIDUtil supplies the uuid that
		// CapturePersistenceImpl.create and updateImpl set, and the query factories back
		// dynamicQuery and its restrictions, projections and orders.
		new PortalUUIDUtil().setPortalUUID(new PortalUUIDImpl());
		new DynamicQueryFactoryUtil().setDynamicQueryFactory(
			new DynamicQueryFactoryImpl());
		new RestrictionsFactoryUtil().setRestrictionsFactory(
			new RestrictionsFactoryImpl());
		new ProjectionFactoryUtil().setProjectionFactory(
			new ProjectionFactoryImpl());
		new PropertyFactoryUtil().setPropertyFactory(new PropertyFactoryImpl());
		new OrderFactoryUtil().setOrderFactory(new OrderFactoryImpl());

		Registry registry = RegistryUtil.getRegistry();

		registry.registerService(
			PortalExecutorManager.class,
			PortalStandIn.create(PortalExecutorManager.class));

		new SqlUpdateFactoryUtil().setSqlUpdateFactory(
			new SqlUpdateFactoryImpl());
		// Answers null for any data source.
		new CurrentConnectionUtil().setCurrentConnection(ds -> null);
		new PortalUtil().setPortal(PortalStandIn.create(Portal.class));

		CapturePersistenceImpl capturePersistence =
			new CapturePersistenceImpl();

		capturePersistence.setDataSource(dataSource);
		capturePersistence.setSessionFactory(sessionFactory);

		CaptureLocalServiceImpl captureLocalService =
			new CaptureLocalServiceImpl();

		// The service is given itself as its own Capture service reference.
		captureLocalService.setCaptureLocalService(captureLocalService);
		captureLocalService.setCapturePersistence(capturePersistence);

		PersistedModelLocalServiceRegistry persistedModelLocalServiceRegistry =
			new PersistedModelLocalServiceRegistryImpl();

		new PersistedModelLocalServiceRegistryUtil().
			setPersistedModelLocalServiceRegistry(
				persistedModelLocalServiceRegistry);

		// The base class field is written by reflection; afterPropertiesSet then registers the
		// service in this registry under the Capture class name, which testRegistration checks.
		ReflectionUtil.getDeclaredField(
			CaptureLocalServiceBaseImpl.class,
			"persistedModelLocalServiceRegistry").set(
				captureLocalService, persistedModelLocalServiceRegistry);

		captureLocalService.afterPropertiesSet();

		// Registered so that CaptureLocalServiceUtil, which looks the service up in the registry,
		// finds it.
		registry.registerService(
			CaptureLocalService.class, captureLocalService);

		return captureLocalService;
	}

	/**
	 * A named in-memory database, gone when the JVM ends.
	 */
	private static final String _URL = "jdbc:hsqldb:mem:capture";

	/**
	 * The default HSQLDB administrator, with no password set.
	 */
	private static final String _USER = "SA";

}
