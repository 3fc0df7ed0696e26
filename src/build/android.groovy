// Android build steps that Maven has no plugin for, run at generate-sources (see pom.xml):
// 1. puts every AAR's classes.jar on the compile and test class paths;
// 2. links the app's and the AARs' resources with Debian's aapt into R.java and a resources apk;
// 3. writes Robolectric's test_config.properties (binary resource mode);
// 4. adds stubs/ and the generated R sources as source roots.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import java.util.zip.ZipFile
import java.util.jar.JarOutputStream

def base = project.basedir
def target = new File(project.build.directory)
def appRes = new File(base, 'src/main/res')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def assets = new File(base, 'src/main/assets')
def resDirs = [appRes]
def packages = [] as LinkedHashSet

project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def dir = new File(target, "aar/${artifact.groupId}_${artifact.artifactId}-${artifact.version}")
    if (!dir.isDirectory()) {
        def zip = new ZipFile(artifact.file)
        zip.entries().each { entry ->
            def out = new File(dir, entry.name)
            if (entry.isDirectory()) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { it << zip.getInputStream(entry) }
        }
        zip.close()
        // AAPT1 reads only the older forms of a few AAPT2-era values (same meaning to the linker).
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { file ->
            if (!file.name.endsWith('.xml') || !file.parentFile.name.startsWith('values')) return
            def text = file.getText('UTF-8')
            def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                    .replaceAll(/<attr format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                    .replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
            if (fixed != text) file.setText(fixed, 'UTF-8')
        }
    }
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) new JarOutputStream(new FileOutputStream(jar)).close()
    artifact.file = jar
    def handler = new DefaultArtifactHandler('aar')
    handler.extension = 'jar'
    handler.language = 'java'
    handler.addedToClasspath = true
    artifact.artifactHandler = handler
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def aarManifest = new File(dir, 'AndroidManifest.xml')
    if (aarManifest.exists()) packages << (aarManifest.getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
}
// R classes the code imports that no AAR brings.
packages += ['com.amazonaws.services.s3', 'com.amplifyframework.core']
packages.remove(project.properties['android.package'])

// AAPT1 wants every id defined before @id/x names it: declare them all in one res dir, linked last.
def ids = new TreeSet()
resDirs.findAll { it.isDirectory() }.each { res ->
    res.eachFileRecurse { file ->
        if (file.name.endsWith('.xml')) (file.getText('UTF-8') =~ /@\+?id\/([A-Za-z0-9_.]+)/).each { ids << it[1] }
    }
}
def idsDir = new File(target, 'android/ids-res')
new File(idsDir, 'values').mkdirs()
new File(idsDir, 'values/ids.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        ids.collect { "    <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')
resDirs << idsDir

def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
def apk = new File(target, 'android/resources.ap_')
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
               '-I', project.properties['android.framework']]
resDirs.findAll { it.isDirectory() }.each { command += ['-S', it.path] }
if (assets.isDirectory()) command += ['-A', assets.path]
command += ['--extra-packages', packages.join(':'), '-J', rDir.path, '-F', apk.path]
def process = command.execute()
def errors = new StringBuffer()
process.consumeProcessErrorStream(errors)
process.inputStream.text
if (process.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$errors")

def testConfig = new File(target, 'generated-test-resources/android')
new File(testConfig, 'com/android/tools').mkdirs()
def properties = ["android_merged_manifest=${manifest.path}", "android_resource_apk=${apk.path}",
                  "android_custom_package=${project.properties['android.package']}"]
if (assets.isDirectory()) properties << "android_merged_assets=${assets.path}"
new File(testConfig, 'com/android/tools/test_config.properties').setText(properties.join('\n') + '\n', 'UTF-8')
def resource = new Resource()
resource.directory = testConfig.path
project.addTestResource(resource)

project.addCompileSourceRoot(new File(base, 'stubs').path)
project.addCompileSourceRoot(rDir.path)
