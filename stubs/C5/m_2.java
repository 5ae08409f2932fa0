package C5;

import kotlin.jvm.internal.PropertyReference1Impl;

/** kotlin.jvm.internal.PropertyReference1Impl under its R8 name. */
public abstract class m_2 extends PropertyReference1Impl {
    public m_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
