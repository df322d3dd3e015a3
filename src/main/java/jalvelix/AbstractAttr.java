/*
 * Abstract IAttr base whose constructors pass fixed values to IAttr: 401 from the int form and 400
 * from the no-argument form.
 */
package jalvelix;

import rogo.iot.module.rogocore.deprecated.attribute.IAttr;

public abstract class AbstractAttr extends IAttr {
    public AbstractAttr(int i) {
        super(401);
    }

    public AbstractAttr() {
        super(400);
    }
}
