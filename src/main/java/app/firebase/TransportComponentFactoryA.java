/*
 * A Firebase ComponentFactory whose create hands the given ComponentContainer to
 * TransportRegistrar.a and returns that result as the created component.
 */
package app.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportComponentFactoryA implements ComponentFactory
{
	public TransportComponentFactoryA() {}

	@Override
	public final Object create(ComponentContainer componentContainer)
	{
		return TransportRegistrar.a(componentContainer);
	}

	public TransportComponentFactoryA(int i) {}
}
