package CaptureData.example.stubs;

import com.liferay.portal.dao.orm.common.SQLTransformer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in for two of the portal's services that no served class can play outside a running
 * portal: the Portal (PortalImpl needs the whole portal) and the PortalExecutorManager (only
 * setParallel(true) of an actionable dynamic query uses it). It is a proxy of the interface it is
 * created for: transformSQL hands on to the portal's own SQLTransformer, and every other method
 * does nothing and answers null.
 */
public class PortalStandIn implements InvocationHandler {

	/**
	 * Proxies only the given interface, using that interface's own class loader.
	 */
	public static <T> T create(Class<T> clazz) {
		return clazz.cast(
			Proxy.newProxyInstance(
				clazz.getClassLoader(), new Class<?>[] {clazz},
				new PortalStandIn()));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		// Matches by name alone, so any method named transformSQL takes args[0] as the SQL string,
		// whatever its other parameters.
		if (method.getName().equals("transformSQL")) {
			return SQLTransformer.transform((String)args[0]);
		}

		return null;
	}

}
