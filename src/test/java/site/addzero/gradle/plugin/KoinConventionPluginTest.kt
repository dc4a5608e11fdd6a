/*
 * Checks the koin-convention plugin through koinProject. With a full catalog, it must put the KSP
 * compiler in ksp, and the BOM as a platform plus core, annotations and the tool library in
 * implementation, and set KOIN_DEFAULT_MODULE to true. Without a catalog, applying it must fail
 * with an UnknownDomainObjectException as the cause.
 */
package site.addzero.gradle.plugin

import com.google.devtools.ksp.gradle.KspExtension
import org.gradle.api.UnknownDomainObjectException
import org.gradle.api.artifacts.ModuleDependency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class KoinConventionPluginTest {
    @Test
    fun addsKoinDependenciesAndKspArgument() = with(koinProject("koin.ksp.compiler=k:compiler:1", "koin.bom=k:bom:2",
        "koin.core=k:core:3", "koin.annotations=k:annotations:4", "tool.koin=t:koin:5")) {
        fun deps(name: String) = configurations.getByName(name).dependencies.map { "${it.name}:${it.version} ${(it as ModuleDependency).attributes}" }
        assertEquals(listOf("compiler:1 {}"), deps("ksp"))
        // Order matters here: the BOM comes first and alone carries the platform category
        // attribute.
        assertEquals(listOf("bom:2 {org.gradle.category=platform}", "core:3 {}", "annotations:4 {}", "koin:5 {}"), deps("implementation"))
        assertEquals("true", extensions.getByType(KspExtension::class.java).arguments["KOIN_DEFAULT_MODULE"])
    }

    @Test
    fun withoutCatalogFailsWithTheScriptsOwnCause() {
        // The thrown exception is expected to wrap the failed extension lookup, so its cause is
        // tested; a null cause fails the assertion.
        val cause = runCatching { koinProject() }.exceptionOrNull()?.cause
        assertTrue(cause.toString(), cause is UnknownDomainObjectException)
    }
}
