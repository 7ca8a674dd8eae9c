package store_app_interface;

import com.store.businessboomers.store_app_interface.comman.helpers.ConstantEnum;

/**
 * The store build this app is made for. Screens, fonts and the start flow branch on type, so a
 * store build sets it to its own ConstantEnum.Type. This build is the plain demo store.
 */
public class Constant {

    public static ConstantEnum.Type type = ConstantEnum.Type.demo;
}
