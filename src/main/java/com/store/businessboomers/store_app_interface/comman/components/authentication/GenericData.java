/*
 * Reflection helper that takes a context, an object and a method name and passes them to
 * getResponse through overloads of a private method named decrypter. Each method is found by name
 * lookup, not called directly. Every step creates a fresh GenericData through its no-argument
 * constructor and invokes the found method on that instance. getResponse then loads the caller's
 * class by name, creates an instance of it, and looks up a method on it that has the given name
 * and a single String parameter.
 */
package com.store.businessboomers.store_app_interface.comman.components.authentication;

import android.content.Context;

import com.store.businessboomers.store_app_interface.comman.services.models.CouponPost;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GenericData {

    public static void main(Context myActivity, Object object, String method) throws
            NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, ClassNotFoundException, InvocationTargetException, InstantiationException {


        Class cls;

        Object arg[] = new Object[3];

        arg[0] = myActivity;
        arg[1] = object;
        arg[2] = method;


        cls = Class.forName(GenericData.class.getName());


        Object obj = cls.newInstance();

        // The lookup uses the declared types (Object, Object, String), so it picks the Object
        // overload of decrypter, not the Context one, whatever the runtime type of myActivity.
        Method method2 = cls.getDeclaredMethod("decrypter", Object.class, Object.class, String.class);

        // Passing the array as the varargs parameter spreads its three elements into the three
        // arguments.
        method2.invoke(obj, arg);
    }

    private void decrypter(Context myActivity, Object object, String method) throws InvocationTargetException,
            IllegalAccessException, InstantiationException, NoSuchMethodException, ClassNotFoundException {

        // Only the class name of the context is passed on, not the context itself.
        getResponse(myActivity.getClass().getName(), object, method);

    }

    private void decrypter(Object myActivity, Object object, String method) throws InvocationTargetException,
            IllegalAccessException, InstantiationException, NoSuchMethodException, ClassNotFoundException {

        getResponse(myActivity.getClass().getName(), object, method);

    }

    private void getResponse(String activityName, Object object, String methodCsList)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {


        Class cls;

        Object arg[] = new Object[2];

        arg[0] = object;
        arg[1] = methodCsList;

        // parameter types for the reflective lookup, derived from the argument values
        Class parameters[] = new Class[arg.length];

        // Each argument's runtime type decides its lookup type. An Integer 5 maps to int.class,
        // "abc" maps to String.class, and any other non-null value maps to Object.class. A null
        // matches no branch and leaves its slot null.
        for (int i = 0; i < arg.length; i++) {
            if (arg[i] instanceof Integer) {
                parameters[i] = int.class;
            } else if (arg[i] instanceof String) {
                parameters[i] = String.class;
            } else if (arg[i] instanceof Object) {
                parameters[i] = Object.class;
            } else if (arg[i] instanceof OnCallBack) {
                parameters[i] = OnCallBack.class;
            } else if (arg[i] instanceof Context) {
                parameters[i] = Context.class;
            }
        }

        cls = Class.forName(GenericData.class.getName());

        Object obj = cls.newInstance();

        Method method = cls.getDeclaredMethod("decrypter", parameters);

        method.invoke(obj, arg);


        // The class is loaded by the caller's class name, so newInstance needs that class to have
        // an accessible no-argument constructor.
        cls = Class.forName(activityName);

        Object obj2 = cls.newInstance();

        // Finds only a method declared directly on that class, not an inherited one, and it must
        // take exactly one String.
        Method method2 = cls.getDeclaredMethod(methodCsList, String.class);


        CouponPost couponPost = new CouponPost();
        ApiInterface apiService =
                DataServiceGenerator.createService(ApiInterface.class);
    }
}
