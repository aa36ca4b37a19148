/*
 * Property reference for the javaClass property bound to a receiver of type f.o.a.d.a. get returns
 * that receiver's class. The name, owner package and signature point to getJavaClass in
 * kotlin.jvm.JvmClassMappingKt.
 */
package com.faceunity.core.context

import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class ApplicationPropertyReference(
    receiver: f.o.a.d.a
) : PropertyReference0(receiver) {

    override fun get(): Any = (receiver as f.o.a.d.a).javaClass

    override fun getName(): String = "javaClass"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinPackage(
        Class.forName("kotlin.jvm.JvmClassMappingKt"),
        "fu_core_all_featureRelease"
    )

    /**
     * This is the JVM descriptor of the static getter: it takes an Object and returns a Class.
     */
    override fun getSignature(): String = "getJavaClass(Ljava/lang/Object;)Ljava/lang/Class;"
}
