/*
 * Applies a KSP convention plugin, then adds Koin dependencies from the version catalog and sets a
 * KSP processor option. Constructing the class runs all of this, and main reruns the compiled
 * script.
 */
package site.addzero.gradle.plugin

import gradle.kotlin.dsl.accessors._5c5425020fa33bd35811f5c0d731dcf8.implementation
import gradle.kotlin.dsl.accessors._5c5425020fa33bd35811f5c0d731dcf8.ksp

import kotlin.script.experimental.jvm.runCompiledScript

import org.gradle.accessors.dm.LibrariesForLibs
import org.gradle.api.Project
import org.gradle.api.reflect.TypeOf
import org.gradle.kotlin.dsl.dependencies
import org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript

/**
 * Precompiled [koin.convention.gradle.kts][Koin_convention_gradle] script plugin.
 *
 * @see Koin_convention_gradle
 */
@Suppress("unused", "ConvertToStringTemplate")
class Koin_convention_gradle(
    val target: Project,
    private val implicitReceiver: Project,
) : PrecompiledProjectScript(target) {
    val libs: LibrariesForLibs

    // The script body runs when the plugin instantiates this class.
    init {
        plugins {
            // This is applied before the dependency and ksp blocks below, which rely on what it
            // registers.
            id("site.addzero.gradle.plugin.kspplugin-convention")
        }
        // The catalog extension is looked up by its full generic type, and this fails if no such
        // extension is registered.
        libs = implicitReceiver.extensions.getByType(object : TypeOf<LibrariesForLibs>() {})
        implicitReceiver.dependencies {
            ksp(libs.koin.ksp.compiler)
            // The BOM platform supplies versions for the Koin artifacts declared after it without
            // their own.
            implementation(platform(libs.koin.bom))
            implementation(libs.koin.core)
            implementation(libs.koin.annotations)
            implementation(libs.tool.koin)
        }
        implicitReceiver.ksp {
            // This passes the string option to the KSP processors when the code compiles.
            arg("KOIN_DEFAULT_MODULE", "true")
        }
    }

    companion object {

        @JvmStatic
        fun main(args: Array<String>) {
            runCompiledScript(Koin_convention_gradle::class.java, *args)
        }
    }
}
