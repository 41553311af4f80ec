/*
 * Spring post-processor that fills service fields before each bean's initialization callbacks run.
 * For every bean it walks the runtime class and each superclass, and for every field annotated
 * with InjectService whose declared type extends Exportable it asks the shared ServiceLocator for
 * a service, passing the annotation's secure and preferLocal flags. Spring supplies the
 * application context through setApplicationContext, which forwards it to the locator. The
 * after-initialization hook leaves beans unchanged.
 */
package com.ibm.cdb.platform.bean;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.platform.bean.annotation.InjectService;
import com.ibm.cdb.platform.remoting.ServiceLocator;

import java.lang.reflect.Field;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Helper bean postprocessor implementation.
 *
 */
public class TADDMBeanPostProcessor implements BeanPostProcessor, ApplicationContextAware {

  private static final Logger LOG = LogFactory.getLogger(TADDMBeanPostProcessor.class);
      
  /**
   * One locator per post-processor instance, shared by every bean it processes.
   */
  private final ServiceLocator serviceLocator = ServiceLocator.create();

  /**
   * Leaves the bean unchanged.
   */
  public Object postProcessAfterInitialization(Object bean, String id)
                                                                      throws BeansException {
    return bean;
  }

  public Object postProcessBeforeInitialization(Object bean, final String id)
                                                                             throws BeansException {

    LOG.trace("Preprocessing bean: " + bean.getClass() +
    	                   " : " + id + 
                           " looking for fields with @InjectService annotation.");

    // Inject services into fields annotated with @InjectService, including inherited ones
    Class<?> clazz = bean.getClass();
    // Runs from the runtime class up to Object, because getDeclaredFields returns only one class's
    // own fields, including private ones.
    do {
      for (Field field : clazz.getDeclaredFields()) {
        InjectService injectAnnotation = field.getAnnotation(InjectService.class);
        if (injectAnnotation != null) {
          LOG.trace("Preprocessing bean " + id + " inspecting field: " + field);
          Class<?> cls = field.getType();
          // Only Exportable-typed fields are filled; others are logged and left as they are.
          if (Exportable.class.isAssignableFrom(cls)) {
            LOG.trace("Injecting service of type: " + cls + " to bean " + id);
            // asSubclass cannot fail here because of the preceding type check.
            Exportable ex = serviceLocator.getService(cls.asSubclass(Exportable.class),
                                                      injectAnnotation.secure(),
                                                      injectAnnotation.preferLocal());
            try {
              // Needed so private fields can be written.
              field.setAccessible(true);              
              field.set(bean, ex);
            } catch (IllegalArgumentException e) {
              // A failed write is logged at debug, the field keeps its value and processing goes
              // on with the next field.
              LOG.debug("IllegalArgument passed to field " + field + " in bean " + id);
            } catch (IllegalAccessException e) {
              LOG.debug("IllegalAccess regarding field " + field + " in bean " + id);
            }
          } else {
            LOG.trace("Injected field [" + field + "] in bean " + id + " does not implements Exportable interface.");
          }
        }
      }
      clazz = clazz.getSuperclass();
    } while (clazz != null);
    // Returns the same instance, not a wrapper.
    return bean;
  }

  public void setApplicationContext(ApplicationContext applicationContext)
                                                                          throws BeansException {
    serviceLocator.setApplicationContext(applicationContext);
  }
}
