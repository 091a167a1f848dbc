#!/usr/bin/env python3
"""Run by Maven (arg: local repo): unpacks tools/*.txt flat into target/classes (test-aars: test-classes),
builds target/resources.ap_ with aapt1, ids pinned to the committed R.java, compiles the libraries' R."""
import glob, hashlib, io, os, re, shutil, subprocess as sp, sys, zipfile
T, J, M = 'target/', 'src/main/java/', 'src/main/AndroidManifest.xml'
KEEP = [J + 'com/example/myimagelogapp/R.java', J + 'coil/base/R.java']
read = lambda f: open(f).read()
ins = sorted(glob.glob('tools/*') + glob.glob('src/main/res/*/*')) + KEEP + [M]
stamp = hashlib.md5(b''.join(f.encode() + open(f, 'rb').read() for f in ins)).hexdigest()
if os.path.isfile(T + 'stamp') and read(T + 'stamp') == stamp:
    exit()
for d in ('res', 'aar', 'r', 'classes', 'test-classes'):
    shutil.rmtree(T + d, True)
os.makedirs(T + 'r')
items = ''.join(f'<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                f'<type>{ty}</type><outputDirectory>aar/{o}</outputDirectory></artifactItem>'
                for o, l, ty in (('classes', 'aars', 'aar'), ('classes', 'jars', 'jar'), ('test-classes', 'test-aars', 'aar'))
                for g, a, v in (x.split(':') for x in read(f'tools/{l}.txt').split()))
open(T + 'aar.xml', 'w').write(
    '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version>'
    '<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>'
    f'<configuration><artifactItems>{items}</artifactItems></configuration></plugin></plugins></build></project>')
sp.run(['mvn', '-B', '-q', '-f', T + 'aar.xml', '-Dmaven.repo.local=' + sys.argv[1], 'dependency:copy'], check=True)

pkgs, S = [], ['-S', T + 'res']
for f in sorted(glob.glob(T + 'aar/*/*')):
    z, d, out = zipfile.ZipFile(io.BytesIO(open(f, 'rb').read())), f[:-4], T + f.split('/')[2]
    os.remove(f)
    if f.endswith('.jar'):
        z.extractall(out)
        continue
    for j in z.namelist():
        if re.fullmatch(r'classes\.jar|libs/[^/]+\.jar', j):
            zipfile.ZipFile(io.BytesIO(z.read(j))).extractall(out)
    if 'test' in out:
        continue
    pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode())[1]
    res = [n for n in z.namelist() if n.startswith('res/') and n[-1] != '/']
    if pkg != 'coil.base' and z.read('R.txt').strip():
        pkgs.append(pkg)
    if not res:
        continue
    z.extractall(d, res)
    S += ['-S', d + '/res']
    for v in glob.glob(d + '/res/*-v3[0-9]'):  # aapt1 knows API 29 at most
        shutil.rmtree(v)
    fs = glob.glob(d + '/res/*/*.xml')
    mac = dict(kv for f in fs for kv in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(f)))
    for f in fs:
        s = re.sub(r'<macro name=.*?</macro>', '', read(f))
        s = re.sub(r'@macro/([\w.]+)', lambda m: mac[m[1]], s)
        s = s.replace('<attr name="android:lStar"/>', '').replace('<id name=', '<item type="id" name=')
        s = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', s)
        s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
        open(f, 'w').write(s.replace('"@id/', '"@+id/') if '/layout' in f else s)

have = {}  # (type, R field) -> name, for each resource that src/main/res defines
for f in glob.glob('src/main/res/*/*'):
    d = f.split('/')[3].replace('navigation', 'menu')
    o, t, n = f'{T}res/{d}/{os.path.basename(f)}', d.split('-')[0], os.path.basename(f).split('.')[0]
    os.makedirs(os.path.dirname(o), exist_ok=True)
    shutil.copy(f, o)
    if f.endswith('.xml'):
        s = read(f).replace('@navigation/', '@menu/')
        open(o, 'w').write(s)
    if t != 'values':
        have[t, n] = n
    for tag, a in re.findall(r'<([\w-]+)\s([^>]*)>', s) if t == 'values' else []:
        n, ty = re.search(r'\bname="([^"]+)"', a), re.search(r'\btype="(\w+)"', a)
        if n:
            have[ty[1] if ty else tag, n[1].replace('.', '_')] = n[1]
pub = ['<resources>']
for f in KEEP:
    for l in open(f):
        if m := re.search(r'class (\w+)', l):
            t = m[1].replace('navigation', 'menu')
        elif m := re.search(r'int (\w+) = (\w+);', l):
            if t == 'id':
                pub.append(f'<item type="id" name="{m[1]}"/>')
                have[t, m[1]] = m[1]
            if (t, m[1]) in have:
                pub.append(f'<public type="{t}" name="{have[t, m[1]]}" id="{int(m[2], 0):#x}"/>')
os.makedirs(T + 'res/values', exist_ok=True)
open(T + 'res/values/public.xml', 'w').write('\n'.join(pub + ['</resources>']))
sp.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--no-crunch', '-M', M,
        '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', T + 'resources.ap_', '-J', T + 'r',
        '--extra-packages', ':'.join(pkgs)] + S, check=True)
rs = [f for f in glob.glob(T + 'r/**/R.java', recursive=True) if 'myimagelogapp' not in f]
for f in rs:
    s = re.sub(r'int ColorStateListItem_lStar = (\d+);',
               r'\g<0> public static final int ColorStateListItem_android_lStar = \1;', read(f))
    open(f, 'w').write(s)
sp.run(['javac', '-nowarn', '-d', T + 'classes'] + rs, check=True)
open(T + 'stamp', 'w').write(stamp)
